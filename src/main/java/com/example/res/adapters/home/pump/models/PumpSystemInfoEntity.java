/*
 * Holds one pump system: its identifiers and status strings, monitor points that belong to the
 * system itself, and its devices, each carrying its own points. The list getters turn null into a
 * new empty list so the searches can iterate freely. findMonitor searches only the system-level
 * points, and findMonitors gathers matches from the system points and then from every device's
 * points. pumpIsRun hands the decision to the device named "水泵".
 */
package com.example.res.adapters.home.pump.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PumpSystemInfoEntity implements Serializable {
    private String id;
    private String pumpId;
    private String pumpName;
    private String systemName;
    private String operateType;
    private String runStatus;
    private String groupId;
    private String createTime;
    /**
     * These points are attached to the system as a whole and are kept apart from the per-device
     * points inside pumpSystemDeviceEntityList.
     */
    private List<PumpSystemDeviceMonitorEntity> sysMonitorEntityList;
    private List<PumpSystemDeviceEntity> pumpSystemDeviceEntityList;

    public String getId() {
        return id;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public String getPumpId() {
        return pumpId;
    }

    public void setPumpId( String pumpId ) {
        this.pumpId = pumpId;
    }

    public String getPumpName() {
        return pumpName;
    }

    public void setPumpName( String pumpName ) {
        this.pumpName = pumpName;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName( String systemName ) {
        this.systemName = systemName;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType( String operateType ) {
        this.operateType = operateType;
    }

    public String getRunStatus() {
        return runStatus;
    }

    public void setRunStatus( String runStatus ) {
        this.runStatus = runStatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId( String groupId ) {
        this.groupId = groupId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime( String createTime ) {
        this.createTime = createTime;
    }

    public List<PumpSystemDeviceMonitorEntity> getSysMonitorEntityList() {
        // Null gives a new empty list that is not stored back, so the field stays null until set.
        if ( sysMonitorEntityList == null ) {
            return new ArrayList<>();
        }
        return sysMonitorEntityList;
    }

    public void setSysMonitorEntityList( List<PumpSystemDeviceMonitorEntity> sysMonitorEntityList ) {
        this.sysMonitorEntityList = sysMonitorEntityList;
    }

    public List<PumpSystemDeviceEntity> getPumpSystemDeviceEntityList() {
        // The same null rule holds here, which lets findMonitors and pumpIsRun loop over devices
        // without a null check.
        if ( pumpSystemDeviceEntityList == null ) {
            return new ArrayList<>();
        }
        return pumpSystemDeviceEntityList;
    }

    public void setPumpSystemDeviceEntityList( List<PumpSystemDeviceEntity> pumpSystemDeviceEntityList ) {
        this.pumpSystemDeviceEntityList = pumpSystemDeviceEntityList;
    }

    /**
     * Only system-level points are searched, so a point that exists only on a device gives null
     * here. Matching is by substring, and the first match in list order wins.
     */
    public PumpSystemDeviceMonitorEntity findMonitor( String str ) {
        for ( PumpSystemDeviceMonitorEntity tmp : getSysMonitorEntityList() ) {
            if ( tmp.getName().contains( str ) ) {
                return tmp;
            }
        }
        return null;
    }

    public List<PumpSystemDeviceMonitorEntity> findMonitors( String str ) {
        // Collects every substring match, system points first and then each device's points in
        // device order. A text shared by several devices gives one entry per device, and no match
        // gives an empty list, never null.
        List<PumpSystemDeviceMonitorEntity> result = new ArrayList<>();
        for ( PumpSystemDeviceMonitorEntity tmp : getSysMonitorEntityList() ) {
            if ( tmp.getName().contains( str ) ) {
                result.add( tmp );
            }
        }
        for ( PumpSystemDeviceEntity entity : getPumpSystemDeviceEntityList() ) {
            for ( PumpSystemDeviceMonitorEntity tmp : entity.getDevMonitorEntityList() ) {
                if ( tmp.getName().contains( str ) ) {
                    result.add( tmp );
                }
            }
        }
        return result;
    }

    // 获取 "水泵" 设备的运行状态，没有该设备时为 true
    public boolean pumpIsRun() {
        for ( PumpSystemDeviceEntity device : getPumpSystemDeviceEntityList() ) {
            // This uses exact equality, unlike the substring searches elsewhere: a device named
            // "1号水泵" is not taken. Only the first "水泵" device decides, through isRunOrOpenFull.
            if ( "水泵".equals( device.getName() ) ) {
                return device.isRunOrOpenFull();
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "PumpSystemInfoEntity{" +
                "id='" + id + '\'' +
                ", pumpId='" + pumpId + '\'' +
                ", pumpName='" + pumpName + '\'' +
                ", systemName='" + systemName + '\'' +
                ", operateType='" + operateType + '\'' +
                ", runStatus='" + runStatus + '\'' +
                ", groupId='" + groupId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", sysMonitorEntityList=" + sysMonitorEntityList +
                ", pumpSystemDeviceEntityList=" + pumpSystemDeviceEntityList +
                '}';
    }
}
