// Stand-in for an Aliyun device-center provisioning step report. The stand-in provisioning has no
// intermediate steps, so none is ever reported.
package com.aliyun.alink.business.devicecenter.api.add;

public class ProvisionStatus {
}
