package com.dortera.scp.domain.convert.item;

/**
 * <p>Title: ScpCateItemConvertImpl</p>
 * <p>Description: 订货商品 转换（接口尚未声明映射方法）</p>
 */
public class ScpCateItemConvertImpl implements ScpCateItemConvert {

}
