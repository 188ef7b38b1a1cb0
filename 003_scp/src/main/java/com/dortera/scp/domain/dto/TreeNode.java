/*
 * Describes a tree node that refers to its own type, with an id, a parent id, a sort number and a
 * list of children, and orders nodes by sort number.
 */
package com.dortera.scp.domain.dto;

import java.io.Serializable;
import java.util.List;

/**
 * @description 树
 *
 */
public interface TreeNode<T extends TreeNode<T>> extends Comparable<TreeNode<T>>, Serializable {

    Long getId();

    Integer getSortNo();

    Long getPid();

    void setPid(Long pid);

    void setSortNo(Integer sortNo);

    void setIsLeaf(Boolean isLeaf);

    List<T> getTreeNodes();

    void setTreeNodes(List<T> s);

    default int compareTo(TreeNode o) {
        // A null sort number counts as 0, so comparing sortNo 3 with null gives 3 - 0 = 3 and puts
        // this node after the other.
        return (getSortNo() == null ? 0 : getSortNo())
                - (o.getSortNo() == null ? 0 : o.getSortNo());
    }
}
