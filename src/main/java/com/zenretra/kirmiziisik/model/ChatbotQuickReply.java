package com.zenretra.kirmiziisik.model;

/**
 * Pairs a title with a payload string; clicked is a public flag that starts false and that this
 * class never changes afterwards.
 */
public class ChatbotQuickReply {
    private String title, payload;
    public boolean clicked;

    public ChatbotQuickReply(String title, String payload) {
        this.title = title;
        this.payload = payload;
        this.clicked = false;
    }

    public String getPayload() {
        return payload;
    }

    public String getTitle() {
        return title;
    }
}
