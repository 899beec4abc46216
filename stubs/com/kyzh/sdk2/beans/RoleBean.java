// Stand-in for the channel SDK.
package com.kyzh.sdk2.beans;

public class RoleBean {
    public String roleName, charId, level, power, serverId, serverName;

    public RoleBean setRoleName(String roleName) { this.roleName = roleName; return this; }
    public RoleBean setCharId(String charId) { this.charId = charId; return this; }
    public RoleBean setLevel(String level) { this.level = level; return this; }
    public RoleBean setPower(String power) { this.power = power; return this; }
    public RoleBean setServerId(String serverId) { this.serverId = serverId; return this; }
    public RoleBean setServerName(String serverName) { this.serverName = serverName; return this; }
}
