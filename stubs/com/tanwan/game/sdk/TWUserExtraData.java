package com.tanwan.game.sdk;

/**
 * Stand-in for the host's role data: what the game fills in for a role report.
 */
public class TWUserExtraData {
    public int dataType;
    public String serverID;
    public String serverName;
    public String roleID;
    public String roleName;
    public String roleLevel;
    public String balance;
    public long roleCreateTime;
    public int roleGender;
    public long power;
    public String guildId;
    public String guildName;
    public int guildroleid;
    public String guildrolename;
    public int professionid;
    public String profession;

    public int getDataType() {
        return dataType;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getBalance() {
        return balance;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public int getRoleGender() {
        return roleGender;
    }

    public long getPower() {
        return power;
    }

    public String getGuildId() {
        return guildId;
    }

    public String getGuildName() {
        return guildName;
    }

    public int getGuildroleid() {
        return guildroleid;
    }

    public String getGuildrolename() {
        return guildrolename;
    }

    public int getProfessionid() {
        return professionid;
    }

    public String getProfession() {
        return profession;
    }
}
