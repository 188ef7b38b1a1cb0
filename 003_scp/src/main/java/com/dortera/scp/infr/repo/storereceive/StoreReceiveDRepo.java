package com.dortera.scp.infr.repo.storereceive;

import com.dortera.scp.domain.entity.storereceive.StoreReceiveDDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * S级门店 - 收货单 - 子Repo
 * </p>
 */
@Repository
public interface StoreReceiveDRepo extends JpaRepository<StoreReceiveDDO, Long>, QuerydslPredicateExecutor<StoreReceiveDDO> {

    /**
     * <p>查询所有</p>
     */
    List<StoreReceiveDDO> findAllByMasId(Long masId);

    /**
     * <p>删除所有</p>
     */
    void deleteAllByMasId(Long masId);
}
