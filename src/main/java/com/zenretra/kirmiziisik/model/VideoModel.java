package com.zenretra.kirmiziisik.model;

import java.io.Serializable;

/**
 * One video of the videoLink collection. Serializable because the whole list is sent to
 * VideoDetailActivity as an Intent extra; link is a YouTube embed URL.
 */
public class VideoModel implements Serializable {

    /**
     * All four fields stay null until their setters run. Every field must stay serializable,
     * because the whole list travels in one Intent extra.
     */
    private String text, link, videoDuration, language;

    public VideoModel() {

    }

    public String getLanguage() {
        return language;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }
}
