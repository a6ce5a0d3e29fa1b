/*
 * Holds a ShareRequest for a notice screen, on top of BaseModel's fields.
 */
package com.zallalix.sthome.vm.notice;

import com.zallalix.sthome.model.request.ShareRequest;
import com.zallalix.sthome.vm.base.BaseModel;

public class NoticeModel extends BaseModel {

    public ShareRequest request = new ShareRequest();

}
