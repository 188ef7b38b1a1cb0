// Stand-in for the purchasing service's PurSuppBaseRpcParam (com.dortera.pur.dto.supp): RPC data object, fields as this project uses them.
package com.dortera.pur.dto.supp;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class PurSuppBaseRpcParam implements Serializable {

    private List<String> suppCodes;
}
