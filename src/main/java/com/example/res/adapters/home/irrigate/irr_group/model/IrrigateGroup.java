/*
 * Read-only view of one IrrPlanDetail prepared for IrrGroupAdapter. It copies the detail's times
 * and device list and builds a display name from the sort number and group name, e.g. sort "2" and
 * name "East" give "2. East".
 */
package com.example.res.adapters.home.irrigate.irr_group.model;

import com.example.res.adapters.home.irrigate.irrigate_task.model.IrrPlanDetail;
import com.example.res.adapters.home.value.models.FabrDevice;

import java.util.List;

public class IrrigateGroup {
    private final String name;
    private final String startTime;
    private final String endTime;
    private final List<FabrDevice> deviceList;

    public IrrigateGroup(IrrPlanDetail detail) {
        name = detail.getSort() + ". " + detail.getGroupName();
        startTime = detail.getStartTime();
        endTime = detail.getEndTime();
        // Shares the detail's list rather than copying it. The detail's getter creates an empty
        // list when none exists, so this field is never null.
        deviceList = detail.getDeviceList();
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<FabrDevice> getDeviceList() {
        return deviceList;
    }
}
