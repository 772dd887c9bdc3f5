/*
 * Holds the flow history of one pump system. The pump and system names come with a list of
 * time-and-flow pairs, and both values in each pair are strings.
 */
package com.example.res.adapters.home.pump.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PumpSystemHisFlow implements Serializable {
    private String pumpName;
    private String systemName;
    private List<SysDayTimeFlow> flowList;

    public String getPumpName() {
        return pumpName;
    }

    public String getSystemName() {
        return systemName;
    }

    /**
     * Lazily creates and stores an empty list, so the getter never returns null. Callers may
     * append points directly, unless setFlowList has since put null back.
     */
    public List<SysDayTimeFlow> getFlowList() {
        if (flowList == null) {
            flowList = new ArrayList<>();
        }
        return flowList;
    }

    public void setFlowList(List<SysDayTimeFlow> flowList) {
        this.flowList = flowList;
    }

    /**
     * One sample of the history: a time label and the flow reading at that time, both kept as
     * text.
     */
    public static class SysDayTimeFlow implements Serializable {
        private String time;
        private String flow;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getFlow() {
            return flow;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }
    }
}
