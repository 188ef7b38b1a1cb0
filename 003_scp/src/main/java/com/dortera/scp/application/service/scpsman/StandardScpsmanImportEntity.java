package com.dortera.scp.application.service.scpsman;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 计划员导入对象
 *
 */
@Data
@ExcelIgnoreUnannotated
public class StandardScpsmanImportEntity  implements Serializable {

    /**
    *序列化版本标识
    */
	private static final long serialVersionUID = -8761252806976289514L;
    /**
    *计划员编号
    */
	@ExcelProperty(value = "计划员编号",index = 1)
	private String scpsmanNo;
    /**
     *计划员类型
     */
	@ExcelProperty(value = "计划员类型",index = 2)
	private String scpsmanType;
    /**
     *管辖区域
     */
	@ExcelProperty(value = "管辖区域",index = 3)
	private String jurisdiction;
    /**
     *姓名
     */
	@ExcelProperty(value = "姓名",index = 4)
	private String name;
    /**
     * 手机号
     */
	@ExcelProperty(value = "手机号",index = 5)
	private String phone;
    /**
     * 公司编码
     */
	@ExcelProperty(value = "公司编码",index = 6)
	private String ouCode;
    /**
     *组织编码
     */
	@ExcelProperty(value = "组织编码",index = 7)
	private String buCode;
    /**
     * 登录账号
     */
	@ExcelProperty(value = "登录账号",index = 8)
	private String loginAccount;
    /**
     * 邮箱
     */
	@ExcelProperty(value = "邮箱",index = 9)
	private String email;
    /**
     * 性别
     */
	@ExcelProperty(value = "性别",index = 10)
	private Integer sex;
    /**
     * 出生日期
     */
	@ExcelProperty(value = "出生日期",index = 11)
	private String birthdayTime;
    /**
     * 身份证号
     */
	@ExcelProperty(value = "身份证号",index = 12)
	private String idCardNo;
    /**
     * 省
     */
	@ExcelProperty(value = "省",index = 13)
	private String province;
    /**
     * 市
     */
	@ExcelProperty(value = "市",index = 14)
	private String city;
    /**
     * 区
     */
	@ExcelProperty(value = "区",index = 15)
	private String area;
    /**
     *详细地址
     */
	@ExcelProperty(value = "详细地址",index = 16)
	private String detailedAddress;
    /**
     *入职日期
     */
	@ExcelProperty(value = "入职日期",index = 17)
	private String joinTimeStr;
    /**
     *上级编号
     */
	@ExcelProperty(value = "上级编号",index = 18)
	private String leaderUserCode;
}
