// Stand-in for the Aliyun device-center provisioning modes; only the default one is used.
package com.aliyun.alink.business.devicecenter.api.add;

public enum LinkType {
    ALI_DEFAULT("ali_default");

    private final String name;

    LinkType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
