/*
 * Serializable holder of overall, day, month and year flow amounts, kept as strings with no
 * parsing or units; the overall total has no setter.
 */
package com.example.res.adapters.home.others.models;

import java.io.Serializable;

public class CountFlow implements Serializable {
    private String totalFlow;
    private String dayFlow;
    private String monthFlow;
    private String yearFlow;

    public String getTotalFlow() {
        return totalFlow;
    }

    public String getDayFlow() {
        return dayFlow;
    }

    public void setDayFlow(String dayFlow) {
        this.dayFlow = dayFlow;
    }

    public String getMonthFlow() {
        return monthFlow;
    }

    public void setMonthFlow(String monthFlow) {
        this.monthFlow = monthFlow;
    }

    public String getYearFlow() {
        return yearFlow;
    }

    public void setYearFlow(String yearFlow) {
        this.yearFlow = yearFlow;
    }
}
