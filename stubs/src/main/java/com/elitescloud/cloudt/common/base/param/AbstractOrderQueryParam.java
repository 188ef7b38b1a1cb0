// Stand-in for the in-house framework's AbstractOrderQueryParam (com.elitescloud.cloudt): paging and sorting of a query.
package com.elitescloud.cloudt.common.base.param;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.querydsl.core.types.Order;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathBuilder;
import com.querydsl.jpa.impl.JPAQuery;
import lombok.Data;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

@Data
public abstract class AbstractOrderQueryParam implements Serializable {
    private Integer current = 1;
    private Integer size = 10;
    private String keyword;
    private LinkedHashSet<Long> idSet;
    private List<OrderItem> orders = new ArrayList<>();

    /**
     * Pages are counted from 1.
     */
    public void setPaging(JPAQuery<?> query) {
        int page = current == null || current < 1 ? 1 : current;
        int pageSize = size == null || size < 1 ? 10 : size;
        query.offset((long) (page - 1) * pageSize).limit(pageSize);
    }

    public void fillOrders(JPAQuery<?> query, EntityPathBase<?> qModel) {
        if (orders == null) {
            return;
        }
        PathBuilder<?> path = new PathBuilder<>(qModel.getType(), qModel.getMetadata());
        for (OrderItem item : orders) {
            if (item == null || item.getColumn() == null || item.getColumn().isBlank()) {
                continue;
            }
            Order order = Boolean.FALSE.equals(item.getAsc()) ? Order.DESC : Order.ASC;
            query.orderBy(new OrderSpecifier(order, path.getComparable(item.getColumn(), Comparable.class)));
        }
    }

    @JsonIgnore
    public PageRequest getPageRequest() {
        int page = current == null || current < 1 ? 1 : current;
        int pageSize = size == null || size < 1 ? 10 : size;
        List<Sort.Order> sortOrders = new ArrayList<>();
        if (orders != null) {
            for (OrderItem item : orders) {
                if (item != null && item.getColumn() != null && !item.getColumn().isBlank()) {
                    sortOrders.add(Boolean.FALSE.equals(item.getAsc()) ? Sort.Order.desc(item.getColumn()) : Sort.Order.asc(item.getColumn()));
                }
            }
        }
        return PageRequest.of(page - 1, pageSize, Sort.by(sortOrders));
    }
}
