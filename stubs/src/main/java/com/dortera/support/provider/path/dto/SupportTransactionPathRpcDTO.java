// Stand-in for the support (org, item, price) service's SupportTransactionPathRpcDTO (com.dortera.support.provider.path.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.path.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SupportTransactionPathRpcDTO implements Serializable {

    private Long companyIdEnd;
    private Long companyIdStart;
}
