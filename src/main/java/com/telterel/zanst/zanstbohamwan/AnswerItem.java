/*
 * Plain holder for one answer's six text fields plus an integer index. It is filled either empty
 * through the no-argument constructor or all at once through the six-argument one, then read and
 * changed through getters and setters.
 */
package com.telterel.zanst.zanstbohamwan;


public class AnswerItem {
    private String title;
    private String subtitle;
    private String detail;
    private String extra;
    private String note;
    private String summary;

    private int index = 0;

    /**
     * Starts every text field as an empty string rather than null, so callers can read any getter
     * without a null check.
     */
    public AnswerItem() {
        index = 0;
        title = "";
        subtitle = "";
        detail = "";
        extra = "";
        note = "";
        summary = "";
    }

    /**
     * Arguments are stored as given, including nulls, and index keeps its field default of 0.
     */
    public AnswerItem(String title, String subtitle, String details, String extra,
                      String note, String summary) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = details;
        this.extra = extra;
        this.note = note;
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setIndex(int index){this.index = index;}

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
