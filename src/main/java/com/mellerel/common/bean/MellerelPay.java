/*
 * Immutable pay request holding a server id, a whole-number amount and a role id, which
 * SpecialDoHandle.pay copies into its order JSON.
 */
package com.mellerel.common.bean;

public class MellerelPay {
    private final String service_id, role_id;
    private final int money;

    /**
     * Money sits between the two ids in the argument list.
     */
    public MellerelPay(String service_id, int money, String role_id) {
        this.service_id = service_id;
        this.money = money;
        this.role_id = role_id;
    }

    public String getService_id() { return service_id; }
    public int getMoney() { return money; }
    public String getRole_id() { return role_id; }
}
