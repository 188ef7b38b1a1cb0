/*
 * Carries the outcome of an import as three values that are set independently: a map of error text
 * keyed by string, and two Integer counts. No code here ties the counts to the size of the map.
 * equals, hashCode and toString all read the fields through the getters, so they agree on which
 * fields count. Each of them treats null as a value in its own right.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Map;

@ApiModel(description = "导入结果")
public class ScpsmanImportRespVO implements Serializable {
  private static final long serialVersionUID = -273814312621473322L;

  /**
   * The setter stores the caller's map reference as given, so later changes made through that
   * reference show up in equals, hashCode and toString.
   */
  private Map<String, String> errorInfoMap;

  /**
   * This is a boxed Integer, so a count that was never set stays null, and equals treats null and
   * 0 as different values.
   */
  private Integer successCount;

  private Integer failCount;

  public Map<String, String> getErrorInfoMap() {
    return this.errorInfoMap;
  }

  public Integer getSuccessCount() {
    return this.successCount;
  }

  public Integer getFailCount() {
    return this.failCount;
  }

  public void setErrorInfoMap(final Map<String, String> errorInfoMap) {
    this.errorInfoMap = errorInfoMap;
  }

  public void setSuccessCount(final Integer successCount) {
    this.successCount = successCount;
  }

  public void setFailCount(final Integer failCount) {
    this.failCount = failCount;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScpsmanImportRespVO)) {
      return false;
    }
    final ScpsmanImportRespVO other = (ScpsmanImportRespVO) o;
    // The other object is asked whether it accepts this one, so a subclass that narrows canEqual
    // cannot end up equal to this class in one direction only.
    if (!other.canEqual(this)) {
      return false;
    }
    final Object this$successCount = this.getSuccessCount();
    final Object other$successCount = other.getSuccessCount();
    // The block breaks out when both values are null or when they are equal; falling through to
    // return false means the field differs.
    checkSuccessCount: {
      if (this$successCount == null) {
        if (other$successCount == null) {
          break checkSuccessCount;
        }
      } else if (this$successCount.equals(other$successCount)) {
        break checkSuccessCount;
      }
      return false;
    }
    final Object this$failCount = this.getFailCount();
    final Object other$failCount = other.getFailCount();
    checkFailCount: {
      if (this$failCount == null) {
        if (other$failCount == null) {
          break checkFailCount;
        }
      } else if (this$failCount.equals(other$failCount)) {
        break checkFailCount;
      }
      return false;
    }
    final Object this$errorInfoMap = this.getErrorInfoMap();
    final Object other$errorInfoMap = other.getErrorInfoMap();
    // Map equality compares entries regardless of iteration order, so two results holding the same
    // keys and messages match.
    if (this$errorInfoMap == null) {
      if (other$errorInfoMap == null) {
        return true;
      }
    } else if (this$errorInfoMap.equals(other$errorInfoMap)) {
      return true;
    }
    return false;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof ScpsmanImportRespVO;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $successCount = this.getSuccessCount();
    // With all three fields null the hash runs 1*59+43=102, then 102*59+43=6061, then
    // 6061*59+43=357642; larger field hashes wrap around silently in int arithmetic.
    result = result * 59 + (($successCount == null) ? 43 : $successCount.hashCode());
    final Object $failCount = this.getFailCount();
    result = result * 59 + (($failCount == null) ? 43 : $failCount.hashCode());
    final Object $errorInfoMap = this.getErrorInfoMap();
    result = result * 59 + (($errorInfoMap == null) ? 43 : $errorInfoMap.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ScpsmanImportRespVO(errorInfoMap=" + this.getErrorInfoMap() + ", successCount="
        + this.getSuccessCount() + ", failCount=" + this.getFailCount() + ")";
  }
}
