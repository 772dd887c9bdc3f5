/*
 * Groups the announcement messages and system messages with their totals. It has no accessors, so
 * only code that reaches the fields directly can fill or read them.
 */
package com.example.res.adapters.home.others.notice.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NotificationResult implements Serializable {
    private List<Notification> anntMsgList;
    private int anntMsgTotal;
    private List<Notification> sysMsgList;
    private int sysMsgTotal;

}
