// Stand-in for the not-served private IPCC call-centre SDK (com.ipccsupportsdk): only the members this app calls.
package com.ipccsupportsdk;

/** Thrown when the SDK is used before init or cannot serve a call (the name is the SDK's own). */
public class InitSDKExeption extends Exception {
    public InitSDKExeption(String message) {
        super(message);
    }
}
