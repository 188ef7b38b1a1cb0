/*
 * Holds one customer record together with four tiers of staff reference, each kept as a number, an
 * id and a name, plus a list of path entries; there is no logic beyond plain getters and setters.
 * Callers fill it through the setters and read it back through the getters, so nothing is
 * validated or defaulted and any field may stay null. equals, hashCode and toString each walk all
 * nineteen instance fields, so two instances compare equal only when every field matches, with
 * null matching only null. The Swagger annotations only supply field descriptions for generated
 * API documentation.
 */
package com.dortera.scp.dto.scpsman;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so instances can cross serialization boundaries; the String and Long
 * fields serialize directly, but whether the path field serializes depends on the concrete list
 * and its element type.
 */
public class SalemanCustDTO implements Serializable {

	/**
	 * Fixed version id that deserialization checks against the sending side, so streams written
	 * before a compatible field change still load; changing it makes old streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 3552385740808330327L;

	/**
	 * 客户编号
	 */
	@ApiModelProperty(value = "客户编号")
	private String custCode;
	/**
	 * 客户号
	 */
	@ApiModelProperty(value = "客户号")
	private String custCode2;
	/**
	 * 客户简称
	 */
	@ApiModelProperty(value = "客户简称")
	private String custAbbr;
	/**
	 * 客户名称
	 */
	@ApiModelProperty(value = "客户名称")
	private String custName;
	/**
	 * 区域
	 */
	@ApiModelProperty(value = "区域")
	private String region;
	/**
	 * 计划员路径
	 */
	@ApiModelProperty(value = "计划员路径")
	private List<SalesmanLevelInfoDTO.path> path;
	/**
	 * id
	 */
	@ApiModelProperty(value = "id")
	private Long id;
	/**
	 * 计划员编号
	 */
	@ApiModelProperty(value = "计划员编号")
	private String scpsmanNo;
	/**
	 * 计划员Id
	 */
	@ApiModelProperty(value = "计划员Id")
	private Long salesmanId;
	/**
	 * 计划员名称
	 */
	@ApiModelProperty(value = "计划员名称")
	private String salesmanName;
	/**
	 * 区域经理编号
	 */
	@ApiModelProperty(value = "区域经理编号")
	private String remanageNo;
	/**
	 * 区域经理id
	 */
	@ApiModelProperty(value = "区域经理id")
	private Long remanageId;
	/**
	 * 区域经理名称
	 */
	@ApiModelProperty(value = "区域经理名称")
	private String remanagerName;
	/**
	 * 省区经理编号
	 */
	@ApiModelProperty(value = "省区经理编号")
	private String prmanagerNo;
	/**
	 * 省区经理Id
	 */
	@ApiModelProperty(value = "省区经理Id")
	private Long prmanagerId;
	/**
	 * 省区经理名称
	 */
	@ApiModelProperty(value = "省区经理名称")
	private String prmanagerName;
	/**
	 * 总监编号
	 */
	@ApiModelProperty(value = "总监编号")
	private String chiefNo;
	/**
	 * 总监id
	 */
	@ApiModelProperty(value = "总监id")
	private Long chiefId;
	/**
	 * 总监名称
	 */
	@ApiModelProperty(value = "总监名称")
	private String chiefName;


	public String getCustCode() {
		return custCode;
	}

	public String getCustCode2() {
		return custCode2;
	}

	public String getCustAbbr() {
		return custAbbr;
	}

	public String getCustName() {
		return custName;
	}

	public String getRegion() {
		return region;
	}

	/**
	 * Returns the stored list itself rather than a copy, so changes a caller makes to it alter
	 * this object's equals, hashCode and toString results.
	 */
	public List<SalesmanLevelInfoDTO.path> getPath() {
		return path;
	}

	public Long getId() {
		return id;
	}

	public String getScpsmanNo() {
		return scpsmanNo;
	}

	public Long getSalesmanId() {
		return salesmanId;
	}

	public String getSalesmanName() {
		return salesmanName;
	}

	public String getRemanageNo() {
		return remanageNo;
	}

	public Long getRemanageId() {
		return remanageId;
	}

	public String getRemanagerName() {
		return remanagerName;
	}

	public String getPrmanagerNo() {
		return prmanagerNo;
	}

	public Long getPrmanagerId() {
		return prmanagerId;
	}

	public String getPrmanagerName() {
		return prmanagerName;
	}

	public String getChiefNo() {
		return chiefNo;
	}

	public Long getChiefId() {
		return chiefId;
	}

	public String getChiefName() {
		return chiefName;
	}

	public void setCustCode(final String custCode) {
		this.custCode = custCode;
	}

	public void setCustCode2(final String custCode2) {
		this.custCode2 = custCode2;
	}

	public void setCustAbbr(final String custAbbr) {
		this.custAbbr = custAbbr;
	}

	public void setCustName(final String custName) {
		this.custName = custName;
	}

	public void setRegion(final String region) {
		this.region = region;
	}

	/**
	 * Keeps the caller's list reference as given; a null list is accepted and, in equals, matches
	 * only another null list.
	 */
	public void setPath(final List<SalesmanLevelInfoDTO.path> path) {
		this.path = path;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setScpsmanNo(final String scpsmanNo) {
		this.scpsmanNo = scpsmanNo;
	}

	public void setSalesmanId(final Long salesmanId) {
		this.salesmanId = salesmanId;
	}

	public void setSalesmanName(final String salesmanName) {
		this.salesmanName = salesmanName;
	}

	public void setRemanageNo(final String remanageNo) {
		this.remanageNo = remanageNo;
	}

	public void setRemanageId(final Long remanageId) {
		this.remanageId = remanageId;
	}

	public void setRemanagerName(final String remanagerName) {
		this.remanagerName = remanagerName;
	}

	public void setPrmanagerNo(final String prmanagerNo) {
		this.prmanagerNo = prmanagerNo;
	}

	public void setPrmanagerId(final Long prmanagerId) {
		this.prmanagerId = prmanagerId;
	}

	public void setPrmanagerName(final String prmanagerName) {
		this.prmanagerName = prmanagerName;
	}

	public void setChiefNo(final String chiefNo) {
		this.chiefNo = chiefNo;
	}

	public void setChiefId(final Long chiefId) {
		this.chiefId = chiefId;
	}

	public void setChiefName(final String chiefName) {
		this.chiefName = chiefName;
	}

	/**
	 * Compares field by field and returns false at the first mismatch; the five Long id fields are
	 * checked before the strings and the path list, which only changes how early a mismatch is
	 * found, not the outcome.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		// instanceof is also false for null, so equals(null) returns false before any field is
		// read.
		if (!(o instanceof SalemanCustDTO)) {
			return false;
		}
		final SalemanCustDTO other = (SalemanCustDTO) o;
		// Asking the other object rather than this one lets a subclass that overrides canEqual
		// refuse equality with a plain SalemanCustDTO, keeping a.equals(b) and b.equals(a) in
		// agreement.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Null-safe test repeated for every field: two nulls match, null against a value fails,
		// otherwise the value's own equals decides, so two distinct Long objects both holding 5
		// still match.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
			return false;
		}
		final Object this$salesmanId = this.getSalesmanId();
		final Object other$salesmanId = other.getSalesmanId();
		if (this$salesmanId == null ? other$salesmanId != null : !this$salesmanId.equals(other$salesmanId)) {
			return false;
		}
		final Object this$remanageId = this.getRemanageId();
		final Object other$remanageId = other.getRemanageId();
		if (this$remanageId == null ? other$remanageId != null : !this$remanageId.equals(other$remanageId)) {
			return false;
		}
		final Object this$prmanagerId = this.getPrmanagerId();
		final Object other$prmanagerId = other.getPrmanagerId();
		if (this$prmanagerId == null ? other$prmanagerId != null : !this$prmanagerId.equals(other$prmanagerId)) {
			return false;
		}
		final Object this$chiefId = this.getChiefId();
		final Object other$chiefId = other.getChiefId();
		if (this$chiefId == null ? other$chiefId != null : !this$chiefId.equals(other$chiefId)) {
			return false;
		}
		final Object this$custCode = this.getCustCode();
		final Object other$custCode = other.getCustCode();
		if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode)) {
			return false;
		}
		final Object this$custCode2 = this.getCustCode2();
		final Object other$custCode2 = other.getCustCode2();
		if (this$custCode2 == null ? other$custCode2 != null : !this$custCode2.equals(other$custCode2)) {
			return false;
		}
		final Object this$custAbbr = this.getCustAbbr();
		final Object other$custAbbr = other.getCustAbbr();
		if (this$custAbbr == null ? other$custAbbr != null : !this$custAbbr.equals(other$custAbbr)) {
			return false;
		}
		final Object this$custName = this.getCustName();
		final Object other$custName = other.getCustName();
		if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName)) {
			return false;
		}
		final Object this$region = this.getRegion();
		final Object other$region = other.getRegion();
		if (this$region == null ? other$region != null : !this$region.equals(other$region)) {
			return false;
		}
		// List equality needs the same size and pairwise equal elements in the same order, so the
		// same path entries in a different order make the objects unequal; each element is
		// compared by the path type's own equals.
		final Object this$path = this.getPath();
		final Object other$path = other.getPath();
		if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
			return false;
		}
		final Object this$scpsmanNo = this.getScpsmanNo();
		final Object other$scpsmanNo = other.getScpsmanNo();
		if (this$scpsmanNo == null ? other$scpsmanNo != null : !this$scpsmanNo.equals(other$scpsmanNo)) {
			return false;
		}
		final Object this$salesmanName = this.getSalesmanName();
		final Object other$salesmanName = other.getSalesmanName();
		if (this$salesmanName == null ? other$salesmanName != null : !this$salesmanName.equals(other$salesmanName)) {
			return false;
		}
		final Object this$remanageNo = this.getRemanageNo();
		final Object other$remanageNo = other.getRemanageNo();
		if (this$remanageNo == null ? other$remanageNo != null : !this$remanageNo.equals(other$remanageNo)) {
			return false;
		}
		final Object this$remanagerName = this.getRemanagerName();
		final Object other$remanagerName = other.getRemanagerName();
		if (this$remanagerName == null ? other$remanagerName != null : !this$remanagerName.equals(other$remanagerName)) {
			return false;
		}
		final Object this$prmanagerNo = this.getPrmanagerNo();
		final Object other$prmanagerNo = other.getPrmanagerNo();
		if (this$prmanagerNo == null ? other$prmanagerNo != null : !this$prmanagerNo.equals(other$prmanagerNo)) {
			return false;
		}
		final Object this$prmanagerName = this.getPrmanagerName();
		final Object other$prmanagerName = other.getPrmanagerName();
		if (this$prmanagerName == null ? other$prmanagerName != null : !this$prmanagerName.equals(other$prmanagerName)) {
			return false;
		}
		final Object this$chiefNo = this.getChiefNo();
		final Object other$chiefNo = other.getChiefNo();
		if (this$chiefNo == null ? other$chiefNo != null : !this$chiefNo.equals(other$chiefNo)) {
			return false;
		}
		final Object this$chiefName = this.getChiefName();
		final Object other$chiefName = other.getChiefName();
		if (this$chiefName == null ? other$chiefName != null : !this$chiefName.equals(other$chiefName)) {
			return false;
		}
		// Reached only when all nineteen fields matched.
		return true;
	}

	/**
	 * Hook for the symmetric check in equals; a subclass that adds fields can override it to
	 * accept only its own type, so base instances never equal it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SalemanCustDTO;
	}

	/**
	 * Combines the same nineteen fields that equals compares, so equal objects always get equal
	 * hash codes; from a start of 1, each field multiplies the running result by 59 and adds the
	 * field's hash, or 43 when it is null, with int overflow simply wrapping.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Because every mutable field feeds the hash, changing one through a setter while the
		// object is in a HashSet or is a HashMap key leaves it filed under its old hash, where
		// lookups no longer find it.
		int result = 1;
		final Object $id = this.getId();
		// Worked step: with id null the result becomes 1*59+43 = 102; if salesmanId is then Long
		// 7, whose hash is 7, it becomes 102*59+7 = 6025.
		result = result * 59 + ($id == null ? 43 : $id.hashCode());
		final Object $salesmanId = this.getSalesmanId();
		result = result * 59 + ($salesmanId == null ? 43 : $salesmanId.hashCode());
		final Object $remanageId = this.getRemanageId();
		result = result * 59 + ($remanageId == null ? 43 : $remanageId.hashCode());
		final Object $prmanagerId = this.getPrmanagerId();
		result = result * 59 + ($prmanagerId == null ? 43 : $prmanagerId.hashCode());
		final Object $chiefId = this.getChiefId();
		result = result * 59 + ($chiefId == null ? 43 : $chiefId.hashCode());
		final Object $custCode = this.getCustCode();
		result = result * 59 + ($custCode == null ? 43 : $custCode.hashCode());
		final Object $custCode2 = this.getCustCode2();
		result = result * 59 + ($custCode2 == null ? 43 : $custCode2.hashCode());
		final Object $custAbbr = this.getCustAbbr();
		result = result * 59 + ($custAbbr == null ? 43 : $custAbbr.hashCode());
		final Object $custName = this.getCustName();
		result = result * 59 + ($custName == null ? 43 : $custName.hashCode());
		final Object $region = this.getRegion();
		result = result * 59 + ($region == null ? 43 : $region.hashCode());
		// The list's hash is defined from every element in order, so reordering path entries
		// changes the code just as it breaks equality.
		final Object $path = this.getPath();
		result = result * 59 + ($path == null ? 43 : $path.hashCode());
		final Object $scpsmanNo = this.getScpsmanNo();
		result = result * 59 + ($scpsmanNo == null ? 43 : $scpsmanNo.hashCode());
		final Object $salesmanName = this.getSalesmanName();
		result = result * 59 + ($salesmanName == null ? 43 : $salesmanName.hashCode());
		final Object $remanageNo = this.getRemanageNo();
		result = result * 59 + ($remanageNo == null ? 43 : $remanageNo.hashCode());
		final Object $remanagerName = this.getRemanagerName();
		result = result * 59 + ($remanagerName == null ? 43 : $remanagerName.hashCode());
		final Object $prmanagerNo = this.getPrmanagerNo();
		result = result * 59 + ($prmanagerNo == null ? 43 : $prmanagerNo.hashCode());
		final Object $prmanagerName = this.getPrmanagerName();
		result = result * 59 + ($prmanagerName == null ? 43 : $prmanagerName.hashCode());
		final Object $chiefNo = this.getChiefNo();
		result = result * 59 + ($chiefNo == null ? 43 : $chiefNo.hashCode());
		final Object $chiefName = this.getChiefName();
		result = result * 59 + ($chiefName == null ? 43 : $chiefName.hashCode());
		return result;
	}

	/**
	 * Builds a single line naming every field in declaration order, which differs from the order
	 * used by equals and hashCode; nulls print as null and the path list prints through its
	 * elements' toString.
	 */
	@Override
	public String toString() {
		return "SalemanCustDTO(custCode=" + this.getCustCode() + ", custCode2=" + this.getCustCode2() + ", custAbbr=" + this.getCustAbbr() + ", custName=" + this.getCustName() + ", region=" + this.getRegion() + ", path=" + this.getPath() + ", id=" + this.getId() + ", scpsmanNo=" + this.getScpsmanNo() + ", salesmanId=" + this.getSalesmanId() + ", salesmanName=" + this.getSalesmanName() + ", remanageNo=" + this.getRemanageNo() + ", remanageId=" + this.getRemanageId() + ", remanagerName=" + this.getRemanagerName() + ", prmanagerNo=" + this.getPrmanagerNo() + ", prmanagerId=" + this.getPrmanagerId() + ", prmanagerName=" + this.getPrmanagerName() + ", chiefNo=" + this.getChiefNo() + ", chiefId=" + this.getChiefId() + ", chiefName=" + this.getChiefName() + ")";
	}
}
