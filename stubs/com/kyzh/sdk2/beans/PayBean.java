// Stand-in for the channel SDK.
package com.kyzh.sdk2.beans;

public class PayBean {
    public String cpOrderId, serverId, amount, charid, extinfo;

    public PayBean setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; return this; }
    public PayBean setServerId(String serverId) { this.serverId = serverId; return this; }
    public PayBean setAmount(String amount) { this.amount = amount; return this; }
    public PayBean setCharid(String charid) { this.charid = charid; return this; }
    public PayBean setExtinfo(String extinfo) { this.extinfo = extinfo; return this; }
}
