/*
 * Carries fifteen lists of calendar setting line objects as one payload: seven lists keyed by
 * weekday, one list of stores, and seven lists for the complement of each weekday. It holds data
 * only. No method here fills, checks or relates the lists to each other, so any rule linking a
 * weekday list to its non-weekday counterpart is kept by whoever populates the object. Each getter
 * and setter passes the list reference straight through. equals, hashCode and toString all walk
 * the same fifteen lists in declaration order.
 */
package com.dortera.scp.application.facade.vo.param.calendar;

import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreCalendarSetLineRespVO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

/**
 * The Swagger annotation only labels this type in generated API documentation; it has no effect on
 * serialization, equality or the values held.
 */
@ApiModel("门店订货日历设置参数")
public class ScpStoreCalendarSetComputeParamVO implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes bytes written under the old
     * value fail to deserialize with InvalidClassException. Serializing the whole object also
     * needs each list implementation and its elements to be serializable, which this class does
     * not check.
     */
    private static final long serialVersionUID = -4773219490186206251L;

    /**
     * 周一
     */
    private List<ScpStoreCalendarSetLineRespVO> monList;

    /**
     * 周二
     */
    private List<ScpStoreCalendarSetLineRespVO> tuesList;

    /**
     * 周三
     */
    private List<ScpStoreCalendarSetLineRespVO> wendsList;

    /**
     * 周四
     */
    private List<ScpStoreCalendarSetLineRespVO> thursList;

    /**
     * 周五
     */
    private List<ScpStoreCalendarSetLineRespVO> friList;

    /**
     * 周六
     */
    private List<ScpStoreCalendarSetLineRespVO> saturList;

    /**
     * 周日
     */
    private List<ScpStoreCalendarSetLineRespVO> sunList;

    /**
     * 门店集合
     */
    private List<ScpStoreCalendarSetLineRespVO> storeInfos;

    /**
     * 非周一
     */
    private List<ScpStoreCalendarSetLineRespVO> nonMonList;

    /**
     * 非周二
     */
    private List<ScpStoreCalendarSetLineRespVO> nonTuesList;

    /**
     * 非周三
     */
    private List<ScpStoreCalendarSetLineRespVO> nonWendsList;

    /**
     * 非周四
     */
    private List<ScpStoreCalendarSetLineRespVO> nonThursList;

    /**
     * 非周五
     */
    private List<ScpStoreCalendarSetLineRespVO> nonFriList;

    /**
     * 非周六
     */
    private List<ScpStoreCalendarSetLineRespVO> nonSaturList;

    /**
     * 非周日
     */
    private List<ScpStoreCalendarSetLineRespVO> nonSunList;

    /**
     * Returns the stored reference itself, not a copy, and null when nothing was set; the getters
     * below behave the same, so callers must null-check before iterating.
     */
    public List<ScpStoreCalendarSetLineRespVO> getMonList() { return this.monList;}

    public List<ScpStoreCalendarSetLineRespVO> getTuesList() { return this.tuesList;}

    public List<ScpStoreCalendarSetLineRespVO> getWendsList() { return this.wendsList;}

    public List<ScpStoreCalendarSetLineRespVO> getThursList() { return this.thursList;}

    public List<ScpStoreCalendarSetLineRespVO> getFriList() { return this.friList;}

    public List<ScpStoreCalendarSetLineRespVO> getSaturList() { return this.saturList;}

    public List<ScpStoreCalendarSetLineRespVO> getSunList() { return this.sunList;}

    public List<ScpStoreCalendarSetLineRespVO> getStoreInfos() { return this.storeInfos;}

    public List<ScpStoreCalendarSetLineRespVO> getNonMonList() { return this.nonMonList;}

    public List<ScpStoreCalendarSetLineRespVO> getNonTuesList() { return this.nonTuesList;}

    public List<ScpStoreCalendarSetLineRespVO> getNonWendsList() { return this.nonWendsList;}

    public List<ScpStoreCalendarSetLineRespVO> getNonThursList() { return this.nonThursList;}

    public List<ScpStoreCalendarSetLineRespVO> getNonFriList() { return this.nonFriList;}

    public List<ScpStoreCalendarSetLineRespVO> getNonSaturList() { return this.nonSaturList;}

    public List<ScpStoreCalendarSetLineRespVO> getNonSunList() { return this.nonSunList;}

    /**
     * Stores the caller's list as is, with no copy and no null check, so later changes the caller
     * makes to that list show up through this object and in its equals and hashCode. The remaining
     * setters follow the same rule.
     */
    public void setMonList(final List<ScpStoreCalendarSetLineRespVO> monList) { this.monList = monList;}

    public void setTuesList(final List<ScpStoreCalendarSetLineRespVO> tuesList) { this.tuesList = tuesList;}

    public void setWendsList(final List<ScpStoreCalendarSetLineRespVO> wendsList) { this.wendsList = wendsList;}

    public void setThursList(final List<ScpStoreCalendarSetLineRespVO> thursList) { this.thursList = thursList;}

    public void setFriList(final List<ScpStoreCalendarSetLineRespVO> friList) { this.friList = friList;}

    public void setSaturList(final List<ScpStoreCalendarSetLineRespVO> saturList) { this.saturList = saturList;}

    public void setSunList(final List<ScpStoreCalendarSetLineRespVO> sunList) { this.sunList = sunList;}

    public void setStoreInfos(final List<ScpStoreCalendarSetLineRespVO> storeInfos) { this.storeInfos = storeInfos;}

    public void setNonMonList(final List<ScpStoreCalendarSetLineRespVO> nonMonList) { this.nonMonList = nonMonList;}

    public void setNonTuesList(final List<ScpStoreCalendarSetLineRespVO> nonTuesList) { this.nonTuesList = nonTuesList;}

    public void setNonWendsList(final List<ScpStoreCalendarSetLineRespVO> nonWendsList) { this.nonWendsList = nonWendsList;}

    public void setNonThursList(final List<ScpStoreCalendarSetLineRespVO> nonThursList) { this.nonThursList = nonThursList;}

    public void setNonFriList(final List<ScpStoreCalendarSetLineRespVO> nonFriList) { this.nonFriList = nonFriList;}

    public void setNonSaturList(final List<ScpStoreCalendarSetLineRespVO> nonSaturList) { this.nonSaturList = nonSaturList;}

    public void setNonSunList(final List<ScpStoreCalendarSetLineRespVO> nonSunList) { this.nonSunList = nonSunList;}

    /**
     * Two instances are equal only when all fifteen lists match pairwise: both null, or both
     * non-null and equal by List.equals, which compares size and then elements one by one in
     * order. So the same lines in a different order, or null against an empty list, make the
     * objects unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpStoreCalendarSetComputeParamVO)) return false;
        final ScpStoreCalendarSetComputeParamVO other = (ScpStoreCalendarSetComputeParamVO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance, which keeps equals symmetric when subclasses exist.
        if (!other.canEqual(this)) return false;
        // Fields are compared in declaration order and the method returns at the first mismatch,
        // so later lists are never read once an earlier one differs.
        final Object this$monList = this.getMonList();
        final Object other$monList = other.getMonList();
        if (this$monList == null ? other$monList != null : !this$monList.equals(other$monList)) return false;
        final Object this$tuesList = this.getTuesList();
        final Object other$tuesList = other.getTuesList();
        if (this$tuesList == null ? other$tuesList != null : !this$tuesList.equals(other$tuesList)) return false;
        final Object this$wendsList = this.getWendsList();
        final Object other$wendsList = other.getWendsList();
        if (this$wendsList == null ? other$wendsList != null : !this$wendsList.equals(other$wendsList)) return false;
        final Object this$thursList = this.getThursList();
        final Object other$thursList = other.getThursList();
        if (this$thursList == null ? other$thursList != null : !this$thursList.equals(other$thursList)) return false;
        final Object this$friList = this.getFriList();
        final Object other$friList = other.getFriList();
        if (this$friList == null ? other$friList != null : !this$friList.equals(other$friList)) return false;
        final Object this$saturList = this.getSaturList();
        final Object other$saturList = other.getSaturList();
        if (this$saturList == null ? other$saturList != null : !this$saturList.equals(other$saturList)) return false;
        final Object this$sunList = this.getSunList();
        final Object other$sunList = other.getSunList();
        if (this$sunList == null ? other$sunList != null : !this$sunList.equals(other$sunList)) return false;
        final Object this$storeInfos = this.getStoreInfos();
        final Object other$storeInfos = other.getStoreInfos();
        if (this$storeInfos == null ? other$storeInfos != null : !this$storeInfos.equals(other$storeInfos))
            return false;
        final Object this$nonMonList = this.getNonMonList();
        final Object other$nonMonList = other.getNonMonList();
        if (this$nonMonList == null ? other$nonMonList != null : !this$nonMonList.equals(other$nonMonList))
            return false;
        final Object this$nonTuesList = this.getNonTuesList();
        final Object other$nonTuesList = other.getNonTuesList();
        if (this$nonTuesList == null ? other$nonTuesList != null : !this$nonTuesList.equals(other$nonTuesList))
            return false;
        final Object this$nonWendsList = this.getNonWendsList();
        final Object other$nonWendsList = other.getNonWendsList();
        if (this$nonWendsList == null ? other$nonWendsList != null : !this$nonWendsList.equals(other$nonWendsList))
            return false;
        final Object this$nonThursList = this.getNonThursList();
        final Object other$nonThursList = other.getNonThursList();
        if (this$nonThursList == null ? other$nonThursList != null : !this$nonThursList.equals(other$nonThursList))
            return false;
        final Object this$nonFriList = this.getNonFriList();
        final Object other$nonFriList = other.getNonFriList();
        if (this$nonFriList == null ? other$nonFriList != null : !this$nonFriList.equals(other$nonFriList))
            return false;
        final Object this$nonSaturList = this.getNonSaturList();
        final Object other$nonSaturList = other.getNonSaturList();
        if (this$nonSaturList == null ? other$nonSaturList != null : !this$nonSaturList.equals(other$nonSaturList))
            return false;
        final Object this$nonSunList = this.getNonSunList();
        final Object other$nonSunList = other.getNonSunList();
        if (this$nonSunList == null ? other$nonSunList != null : !this$nonSunList.equals(other$nonSunList))
            return false;
        // Reached only when all fifteen pairwise checks have passed.
        return true;
    }

    /**
     * Returns true for any instance of this class or of a subclass; it is the hook that equals
     * consults on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpStoreCalendarSetComputeParamVO;
    }

    /**
     * Folds the fifteen lists into one int in the same order equals uses, so equal objects give
     * equal hashes. Each step multiplies the running value by 59 and adds the list's hash, or 43
     * for a null list. With every list null: 1*59+43 = 102, then 102*59+43 = 6061, and so on for
     * all fifteen steps. int arithmetic wraps on overflow without error.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $monList = this.getMonList();
        // List.hashCode depends on element order and element hashes, so reordering a list or
        // mutating an element after the object is placed in a HashSet or used as a HashMap key
        // changes this value and can make the entry unfindable.
        result = result * PRIME + ($monList == null ? 43 : $monList.hashCode());
        final Object $tuesList = this.getTuesList();
        result = result * PRIME + ($tuesList == null ? 43 : $tuesList.hashCode());
        final Object $wendsList = this.getWendsList();
        result = result * PRIME + ($wendsList == null ? 43 : $wendsList.hashCode());
        final Object $thursList = this.getThursList();
        result = result * PRIME + ($thursList == null ? 43 : $thursList.hashCode());
        final Object $friList = this.getFriList();
        result = result * PRIME + ($friList == null ? 43 : $friList.hashCode());
        final Object $saturList = this.getSaturList();
        result = result * PRIME + ($saturList == null ? 43 : $saturList.hashCode());
        final Object $sunList = this.getSunList();
        result = result * PRIME + ($sunList == null ? 43 : $sunList.hashCode());
        final Object $storeInfos = this.getStoreInfos();
        result = result * PRIME + ($storeInfos == null ? 43 : $storeInfos.hashCode());
        final Object $nonMonList = this.getNonMonList();
        result = result * PRIME + ($nonMonList == null ? 43 : $nonMonList.hashCode());
        final Object $nonTuesList = this.getNonTuesList();
        result = result * PRIME + ($nonTuesList == null ? 43 : $nonTuesList.hashCode());
        final Object $nonWendsList = this.getNonWendsList();
        result = result * PRIME + ($nonWendsList == null ? 43 : $nonWendsList.hashCode());
        final Object $nonThursList = this.getNonThursList();
        result = result * PRIME + ($nonThursList == null ? 43 : $nonThursList.hashCode());
        final Object $nonFriList = this.getNonFriList();
        result = result * PRIME + ($nonFriList == null ? 43 : $nonFriList.hashCode());
        final Object $nonSaturList = this.getNonSaturList();
        result = result * PRIME + ($nonSaturList == null ? 43 : $nonSaturList.hashCode());
        final Object $nonSunList = this.getNonSunList();
        result = result * PRIME + ($nonSunList == null ? 43 : $nonSunList.hashCode());
        return result;
    }

    /**
     * super here is Object, so the text starts with the class name and identity hash, which differ
     * between otherwise equal instances. The lists print through their own toString, which grows
     * long for large lists.
     */
    public String toString() {
        return "ScpStoreCalendarSetComputeParamVO(super=" + super.toString() + ", monList=" + this.getMonList() + ", tuesList=" + this.getTuesList() + ", wendsList=" + this.getWendsList() + ", thursList=" + this.getThursList() + ", friList=" + this.getFriList() + ", saturList=" + this.getSaturList() + ", sunList=" + this.getSunList() + ", storeInfos=" + this.getStoreInfos() + ", nonMonList=" + this.getNonMonList() + ", nonTuesList=" + this.getNonTuesList() + ", nonWendsList=" + this.getNonWendsList() + ", nonThursList=" + this.getNonThursList() + ", nonFriList=" + this.getNonFriList() + ", nonSaturList=" + this.getNonSaturList() + ", nonSunList=" + this.getNonSunList() + ")";
    }

}
