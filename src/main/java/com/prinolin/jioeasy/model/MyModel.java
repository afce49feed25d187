/*
 * A pair of strings, title and detail, set only in the constructor and read by MyAdapter when it
 * binds a card.
 */
package com.prinolin.jioeasy.model;

/**
 * One recharge pack card: a short title and a longer detail text.
 */
public class MyModel {
    private String title;
    private String detail;

    public MyModel(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
