package com.example.res.adapters.home.others.notice.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户的公告与系统消息。
 */
public class NotificationResult implements Serializable {
    private List<Notification> anntMsgList;
    private int anntMsgTotal;
    private List<Notification> sysMsgList;
    private int sysMsgTotal;

    public List<Notification> getAnntMsgList() {
        if (anntMsgList == null) {
            anntMsgList = new ArrayList<>();
        }
        return anntMsgList;
    }

    public void setAnntMsgList(List<Notification> anntMsgList) {
        this.anntMsgList = anntMsgList;
    }

    public int getAnntMsgTotal() {
        return anntMsgTotal;
    }

    public void setAnntMsgTotal(int anntMsgTotal) {
        this.anntMsgTotal = anntMsgTotal;
    }

    public List<Notification> getSysMsgList() {
        if (sysMsgList == null) {
            sysMsgList = new ArrayList<>();
        }
        return sysMsgList;
    }

    public void setSysMsgList(List<Notification> sysMsgList) {
        this.sysMsgList = sysMsgList;
    }

    public int getSysMsgTotal() {
        return sysMsgTotal;
    }

    public void setSysMsgTotal(int sysMsgTotal) {
        this.sysMsgTotal = sysMsgTotal;
    }
}
