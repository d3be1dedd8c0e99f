package com.welvovel.app.listener;

import com.welvovel.app.model.LabelInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-request screen: the answer as text ({@link #onUpdateItem}) or as labelled rows
 * ({@link #onUpdateLabel}, only where a screen overrides it), then complete or failed.
 * Java, so that screens may take the failure text as {@code String} or {@code String?} (the
 * server may give none), and the rows as any list or as an {@code ArrayList}.
 */
public interface ResponseListener extends Listener {

    void onUpdateItem(String response);

    /** The rows as the view model built them; handed on as an {@code ArrayList}. */
    default void onUpdateLabel(List<LabelInfoModel> items) {
        onUpdateLabel(items instanceof ArrayList ? (ArrayList<LabelInfoModel>) items : new ArrayList<>(items));
    }

    default void onUpdateLabel(ArrayList<LabelInfoModel> items) {
    }

    void onLoadComplete();

    void onLoadFailure(String message);
}
