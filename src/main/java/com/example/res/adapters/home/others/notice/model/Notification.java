/*
 * Carries one notification message: ids, title, content, sender, send time, read flag and
 * priority. NotificationAdapter shows it in a list row and filters on the title and content.
 */
package com.example.res.adapters.home.others.notice.model;

import java.io.Serializable;

public class Notification implements Serializable {
    private String id;
    private String anntId;
    private String title;
    private String msgContent;
    private String sender;
    private String sendTime;
    /**
     * NotificationAdapter treats "1" as read and every other value as unread.
     */
    private String readFlag;
    private String priority;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnntId() {
        return anntId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getSender() {
        return sender;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getReadFlag() {
        return readFlag;
    }

}
