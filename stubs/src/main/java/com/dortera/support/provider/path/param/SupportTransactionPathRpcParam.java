// Stand-in for the support (org, item, price) service's SupportTransactionPathRpcParam (com.dortera.support.provider.path.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.path.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class SupportTransactionPathRpcParam implements Serializable {

    private Long companyIdEnd;
    private Long companyIdStart;
}
