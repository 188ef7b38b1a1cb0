package com.dortera.scp.application.facade.vo.resp.authority;

import lombok.Data;

/**
 * 供应商联系人权限表实体参数对象
 *
 */
@Data
public class ScpsmanAuthorityVO {

    
    /**
     * 主键id
     */
    private Long authorityId;

    /**
     * 联系人业务id
     */
    private Long authorityDid;

    /**
     * 权限来源, IA_ADM_AUTH_SOURCE_ENUM
     */
    private String authSource;

    /**
     * 寻源单号
     */
    private String scpsmanNo;
}
