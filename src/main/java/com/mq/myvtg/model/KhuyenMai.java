/*
 * Holds two strings fixed at construction; getMota returns moTa and getTen returns ten, with no
 * setters.
 */
package com.mq.myvtg.model;

public class KhuyenMai {
    private String ten;
    private String moTa;

    public KhuyenMai(String ten, String moTa) {
        this.ten = ten;
        this.moTa = moTa;
    }

    public String getMota() {
        return moTa;
    }

    public String getTen() {
        return ten;
    }
}
