/*
 * Carries a batch of store codes for querying warehouse network relations.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ScpWhNetRelationParam implements Serializable {

	private static final long serialVersionUID = 3344534498352255891L;

	@ApiModelProperty(value = "门店编码，批量查询")
	private List<String> storeCodeList;
}
