package com.example.res.adapters.home.others.notice.model;

import java.io.Serializable;

/**
 * 公告。readFlag: "1" 已读, "0" 未读。
 */
public class Notification implements Serializable {
    private String id;
    private String anntId;
    private String title;
    private String msgContent;
    private String sender;
    private String sendTime;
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

    public void setAnntId(String anntId) {
        this.anntId = anntId;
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

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
}
