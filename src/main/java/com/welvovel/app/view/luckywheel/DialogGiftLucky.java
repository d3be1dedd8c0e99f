/*
 * Shows a full-screen dialog with a transparent background that reports a lucky-wheel result and
 * passes the user's choice back through Listener. onCreate sets up the window and then calls
 * setupViews. setupViews sizes the images to the screen, wires the close and new-game buttons, and
 * picks the text from giftMsg. Each way out (close button, new-game button or back key) dismisses
 * the dialog first, then calls the matching Listener method if a listener was given.
 */
package com.welvovel.app.view.luckywheel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.welvovel.app.business.ConfigBusiness;
import com.welvovel.app.helper.ImageLoader;
import com.welvovel.app.model.FuncHomeModel;
import com.blankj.utilcode.util.StringUtils;
import com.ralvario.selfcare.R;

import java.util.ArrayList;
import java.util.Objects;

public class DialogGiftLucky extends Dialog {
    private Listener listener;
    private AppCompatImageView ivBackground;
    private AppCompatImageView ivSinger;
    private AppCompatImageView ivBorder;
    private TextView tvContent;
    private TextView btnNewGame;
    private TextView btnClose;
    boolean isGift = false;

    String giftMsg = "";

    public DialogGiftLucky(Context context, boolean isGift, String giftMsg, Listener listener) {
        super(context);
        this.giftMsg = giftMsg;
        this.isGift = isGift;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_lucky_gift);
        // With cancelable off, touches outside the dialog do not close it. onBackPressed is
        // overridden below so the back key still dismisses it and reports onClose.
        setCancelable(false);
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setupViews();
    }

    /**
     * Returns true when any home-function entry carries the money-wheel deep link. A null or empty
     * list gives false.
     */
    private boolean checkShowMoneyWheel() {
        ArrayList<FuncHomeModel> items = ConfigBusiness.getJavaInstance().getListFuncHome();
        if (items != null && items.size() > 0) {
            for (FuncHomeModel model : items) {
                if ("mz://moneywheel".equals(model.getDeepLink())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setupViews() {
        ivBackground = findViewById(R.id.image_bg);
        ivSinger = findViewById(R.id.imv_singer);
        ivBorder = findViewById(R.id.image_border);
        tvContent = findViewById(R.id.tv_content);
        btnNewGame = findViewById(R.id.button_new_game);

        int w = getContext().getResources().getDisplayMetrics().widthPixels;
        int h = getContext().getResources().getDisplayMetrics().heightPixels;
        // Sizes follow the display. For example, 1080 x 1920 pixels gives an 864 x 720 border, an
        // 864 x 768 singer image and a 540 x 270 scroll area for the message.
        int width = w * 4 / 5;
        ivBorder.getLayoutParams().width = width;
        ivBorder.getLayoutParams().height = w * 2 / 3;
        ivSinger.getLayoutParams().width = width;
        ivSinger.getLayoutParams().height = h * 2 / 5;

        NestedScrollView nestedContent = findViewById(R.id.nested_content);
        nestedContent.getLayoutParams().width = w / 2;
        nestedContent.getLayoutParams().height = w / 4;

        btnClose = findViewById(R.id.button_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onClose(DialogGiftLucky.this);
            }
        });
        btnNewGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onNewGame(DialogGiftLucky.this);
            }
        });
        // An empty or null giftMsg is treated as a failed spin: the error text replaces the
        // message and the close button is relabelled as back. isGift only matters when there is a
        // message, where it shows or hides the singer image.
        if (StringUtils.isNotEmpty(giftMsg)) {
            tvContent.setText(giftMsg);
            if (isGift) {
                ivSinger.setVisibility(View.VISIBLE);
            } else {
                ivSinger.setVisibility(View.GONE);
            }
            btnNewGame.setVisibility(View.VISIBLE);
        } else {
            ivSinger.setVisibility(View.GONE);
            tvContent.setText(getContext().getString(R.string.lucky_error_content));
            btnClose.setText(getContext().getString(R.string.back));
            btnNewGame.setVisibility(View.GONE);
        }

        // This runs after the message branch and overrides it. The new-game button is shown
        // exactly when the money-wheel entry exists, whatever giftMsg was.
        if (checkShowMoneyWheel()) {
            btnNewGame.setVisibility(View.VISIBLE);
        } else {
            btnNewGame.setVisibility(View.GONE);
        }
        ImageLoader.loadResource(ivBackground, R.drawable.bg_gift_lucky);
        ImageLoader.loadResource(ivBorder, R.drawable.border_gift_lucky);
    }

    @Override
    public void onBackPressed() {
        dismiss();
        if (listener != null) listener.onClose(this);
    }

    /**
     * Both callbacks receive the dialog itself, and it has already been dismissed when they run.
     */
    public interface Listener {
        void onClose(DialogGiftLucky dialog);

        void onNewGame(DialogGiftLucky dialog);
    }
}
