// Stand-in for the 2B sales/CRM service's MktDiscountGiftRpcParam (com.dortera.sale.api.vo.resp.crm): RPC data object, fields as this project uses them.
package com.dortera.sale.api.vo.resp.crm;

import lombok.Data;

import java.io.Serializable;

@Data
public class MktDiscountGiftRpcParam implements Serializable {

}
