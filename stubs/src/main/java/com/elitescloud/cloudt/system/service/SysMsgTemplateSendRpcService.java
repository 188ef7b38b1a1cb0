// Stand-in for the in-house framework's SysMsgTemplateSendRpcService (com.elitescloud.cloudt system service): sends a
// message built from a template; served in-process by com.dortera.stubs.framework.InProcessSysMsgTemplateSendRpcService.
package com.elitescloud.cloudt.system.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.dto.req.msg.template.TemplateEmployeeSendParamDTO;

public interface SysMsgTemplateSendRpcService {

    ApiResult<String> msgTemplateSend(TemplateEmployeeSendParamDTO param);
}
