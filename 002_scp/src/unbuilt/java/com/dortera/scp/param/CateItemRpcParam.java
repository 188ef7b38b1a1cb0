/*
 * Holds category ids and codes for a category-item query, using Lombok @Data.
 */
package com.dortera.scp.param;

import lombok.Data;

import java.util.List;

/**
 * @Description: 类目商品查询
 **/
@Data
public class CateItemRpcParam {
    private List<Long> cateIds;
    private List<String> cateCodes;
}
