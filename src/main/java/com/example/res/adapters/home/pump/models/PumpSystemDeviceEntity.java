/*
 * Holds one device of a pump system with its identifiers, status strings and monitor points, and
 * works out the device's state from those points. Each lookup scans the point list in order and
 * takes the first point whose name contains the search text, so list order decides ties. isPump
 * decides from the name whether the device is a pump, and that steers openState, isRunOrOpenFull,
 * isBrokenOrCloseFull and getControlMonitor. getOnOff decides from kind instead.
 */
package com.example.res.adapters.home.pump.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PumpSystemDeviceEntity implements Serializable {
    private String id;
    private String systemId;
    private String fboxPointId;
    private String kind;
    private String name;
    private String runStatus;
    private String status;
    private String privilege;
    private String sort;
    private List<PumpSystemDeviceMonitorEntity> devMonitorEntityList;

    public String getId() {
        return id;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId( String systemId ) {
        this.systemId = systemId;
    }

    public String getFboxPointId() {
        return fboxPointId;
    }

    public void setFboxPointId( String fboxPointId ) {
        this.fboxPointId = fboxPointId;
    }

    public String getKind() {
        return kind;
    }

    public void setKind( String kind ) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public String getRunStatus() {
        return runStatus;
    }

    public void setRunStatus( String runStatus ) {
        this.runStatus = runStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus( String status ) {
        this.status = status;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege( String privilege ) {
        this.privilege = privilege;
    }

    public String getSort() {
        return sort;
    }

    public void setSort( String sort ) {
        this.sort = sort;
    }

    /**
     * A null list gives a new empty list that is not stored back, so every search below can
     * iterate without a null check while the field stays null until set.
     */
    public List<PumpSystemDeviceMonitorEntity> getDevMonitorEntityList() {
        if ( devMonitorEntityList == null )
            return new ArrayList<>();
        return devMonitorEntityList;
    }

    public void setDevMonitorEntityList( List<PumpSystemDeviceMonitorEntity> devMonitorEntityList ) {
        this.devMonitorEntityList = devMonitorEntityList;
    }

    /**
     *
     * @param monitorName 遥信点名称，"状态" 字样会被去掉
     * @return 匹配的遥信点（找不到时取 "控制" 点）值不为 "0" 时为 true，都找不到时为 false
     */
    public boolean getStatusCode( String monitorName ) {
        // monitorName must not be null. For example, "水泵状态" is cut to "水泵" and then matches a
        // point named "水泵运行". If only "状态" is passed, the search text is empty and the first point
        // in the list matches.
        monitorName = monitorName.replace( "状态", "" );
        for ( PumpSystemDeviceMonitorEntity monitorEntity : getDevMonitorEntityList() ) {
            if ( monitorEntity.getName().contains( monitorName ) ) {
                // Any value other than "0", including null, counts as on.
                return !"0".equals( monitorEntity.getOpenClose() );
            }
        }
        // This fallback runs only when no point matched: the first point containing "控制" decides,
        // and with neither the result is false.
        for ( PumpSystemDeviceMonitorEntity monitorEntity : getDevMonitorEntityList() ) {
            if ( monitorEntity.getName().contains( "控制" ) ) {
                return !"0".equals( monitorEntity.getOpenClose() );
            }
        }
        return false;
    }
//****************************泵阀的打开关闭指令*****************************/
    /**
     *
     * @param openState 打开或者关闭状态
     * @return 泵返回 openState，其他设备固定返回 "1"
     */
    public String openState( String openState ) {
        if ( isPump() ) {
            return openState;
        } else {
            // Non-pump devices get "1" whatever openState asked for.
            return "1";
        }
    }

    public boolean isPump() {
        // name must be set. "水泵" counts as a pump, but a name holding both "泵" and "阀", such as
        // "泵阀", does not.
        return getName().contains( "泵" ) && !getName().contains( "阀" );
    }
//******************************** 读取泵阀全开 或 全关***********************************/
    /**
     *
     * @return true: 泵运行 或 阀全开
     */
    public boolean isRunOrOpenFull() {
        // The point name is built on the device name: "水泵" looks for "水泵运行", and a valve named
        // "进水阀" looks for "进水阀开到位".
        String str = getName() + ( isPump() ? "运行" : "开到位" );
        PumpSystemDeviceMonitorEntity deviceMonitorEntity = getDevMonitor( str );

        if ( deviceMonitorEntity != null ) {
            // Only the exact value "1" gives true, unlike getStatusCode, where anything but "0"
            // does.
            return "1".equals( deviceMonitorEntity.getOpenClose() );
        }
        deviceMonitorEntity = getDevMonitor( getName() + "控制" );
        if ( deviceMonitorEntity != null ) {
            return "1".equals( deviceMonitorEntity.getOpenClose() );
        }
        return false;
    }

    public boolean isBrokenOrCloseFull() {
        // Pumps check a "故障" point and other devices a "关到位" point. There is no "控制" fallback, so
        // a missing point gives false.
        String str = getName()  + ( isPump() ? "故障" : "关到位" );
        PumpSystemDeviceMonitorEntity deviceMonitorEntity = getDevMonitor( str );
        if ( deviceMonitorEntity != null ) {
            return "1".equals( deviceMonitorEntity.getOpenClose() );
        }
        return false;
    }

    /**
     *
     * @return 获取设备是否处于远控
     * true 表示 "远控" 点值为 "1"
     */
    public boolean isRemoteRun() {
        PumpSystemDeviceMonitorEntity deviceMonitorEntity = getDevMonitor( getName() + "远控" );
        if ( deviceMonitorEntity != null ) {
            return "1".equals( deviceMonitorEntity.getOpenClose() );
        }
        return false;
    }


    public String getOnOff( String type ) {
        // Here kind "1" or "2" marks a pump, not the name as in isPump, so the two tests can
        // disagree for the same device.
        boolean isPump = "1".equals( getKind() ) || "2".equals( getKind() );
        String str = "运行";
        if ( !isPump ) {
            // For non-pumps, type "0" asks for the fully-closed point, and any other type,
            // including null, asks for the fully-open one.
            str = "0".equals( type ) ? "关到位" : "开到位";
        }
        return getSwitchStatus( str );
    }
     /**
     *
     * @param type "开到位" "关到位" "运行"
     * @return 匹配遥信点的值，找不到时为 "0"
     */
    public String getSwitchStatus( String type ) {
        // The search text has no device-name prefix, so the first point containing, for example,
        // "运行" wins. Its value is returned as is, possibly null, and "0" comes back only when
        // nothing matches.
        for ( PumpSystemDeviceMonitorEntity tmp : getDevMonitorEntityList() ) {
            if ( tmp.getName().contains( type ) ) {
                return tmp.getOpenClose();
            }
        }
        return "0";
    }
    //***************************************遥控所需实体类******************************************
    public PumpSystemDeviceMonitorEntity getControlMonitor( boolean mode ) {
        boolean isPump = isPump();
        // Pumps use one "启停" point for both directions, so mode matters only for valves: true
        // picks "开阀" and false picks "关阀".
        String keyName = isPump ? "启停" : ( mode ? "开阀" : "关阀" );
        for ( PumpSystemDeviceMonitorEntity entity : getDevMonitorEntityList() ) {
            if ( entity.getName().contains( keyName ) ) {
                return entity;
            }
        }
        for ( PumpSystemDeviceMonitorEntity entity : getDevMonitorEntityList() ) {
            if ( entity.getName().contains( "控制" ) ) {
                return entity;
            }
        }
        // Null when neither the command point nor a "控制" point exists, so callers must check
        // before using the result.
        return null;
    }

    /**
     * The state checks above share this search: it returns the first point containing str, or
     * null, and every point's name must be non-null.
     */
    public PumpSystemDeviceMonitorEntity getDevMonitor( String str ) {
        for ( PumpSystemDeviceMonitorEntity tmp : getDevMonitorEntityList() ) {
            if ( tmp.getName().contains( str ) ) {
                return tmp;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "PumpSystemDeviceEntity{" +
                "id='" + id + '\'' +
                ", systemId='" + systemId + '\'' +
                ", fboxPointId='" + fboxPointId + '\'' +
                ", kind='" + kind + '\'' +
                ", name='" + name + '\'' +
                ", runStatus='" + runStatus + '\'' +
                ", status='" + status + '\'' +
                ", privilege='" + privilege + '\'' +
                ", sort='" + sort + '\'' +
                ", devMonitorEntityList=" + devMonitorEntityList +
                '}';
    }

}
