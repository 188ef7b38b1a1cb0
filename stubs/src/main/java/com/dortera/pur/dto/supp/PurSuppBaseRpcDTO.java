// Stand-in for the purchasing service's PurSuppBaseRpcDTO (com.dortera.pur.dto.supp): RPC data object, fields as this project uses them.
package com.dortera.pur.dto.supp;

import lombok.Data;

import java.io.Serializable;

@Data
public class PurSuppBaseRpcDTO implements Serializable {

    private String currCode;
    private String suppCode;
}
