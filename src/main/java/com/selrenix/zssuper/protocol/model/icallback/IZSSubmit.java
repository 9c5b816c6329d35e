/*
 * Channel hook receiving the role the page submits through ZSGameSDK.
 */
package com.selrenix.zssuper.protocol.model.icallback;

import com.selrenix.zssuper.protocol.request.ZSReportRoleInfo;

public interface IZSSubmit {
    void onSubmit(ZSReportRoleInfo rolePlayerInfo);
}
