package com.welvovel.app.listener;

import com.welvovel.app.model.QuestionChangeSim;

import java.util.ArrayList;

/**
 * The SIM-change screen: its security questions, the server's answer to the request, and the
 * failure text. Java, so that the screen may take the failure text as {@code String} while the
 * view model hands on the server's text, which may be absent.
 */
public interface ChangeSimNavigator extends Listener {

    void onUpdateItem(String response);

    void onLoadFailure(String message);

    void updateListQuestion(ArrayList<QuestionChangeSim> list);

    void onLoadComplete();
}
