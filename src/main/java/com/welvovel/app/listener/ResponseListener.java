package com.welvovel.app.listener;

import com.welvovel.app.model.LabelInfoModel;

import java.util.ArrayList;

/**
 * A one-request screen: the answer as text ({@link #onUpdateItem}) or as labelled rows
 * ({@link #onUpdateLabel}, only where a screen overrides it), then complete or failed.
 * Java, so that screens may take the failure text as {@code String} or {@code String?} (the
 * server may give none).
 */
public interface ResponseListener extends Listener {

    void onUpdateItem(String response);

    default void onUpdateLabel(ArrayList<LabelInfoModel> items) {
    }

    void onLoadComplete();

    void onLoadFailure(String message);
}
