/*
 * Request payload carrying category ids and category codes as two lists.
 */
package com.dortera.scp.param;

import lombok.Data;

import java.util.List;

@Data
public class CateItemRpcParam {
    private List<Long> cateIds;

    private List<String> cateCodes;
}
