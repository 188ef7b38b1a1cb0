// Stand-in for the in-house framework's BaseRepoProc (com.elitescloud.boot): querydsl helpers over one entity's
// Q-model for the project's *RepoProc repositories (which call super(QXxxDO.xxxDO) and use jpaQueryFactory).
package com.elitescloud.boot.jpa.common;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.ConstantImpl;
import com.querydsl.core.types.Expression;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathBuilder;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.transaction.annotation.Transactional;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceUnitUtil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public abstract class BaseRepoProc<T> {

    @Autowired
    protected JPAQueryFactory jpaQueryFactory;

    @PersistenceContext
    private EntityManager entityManager;

    private final EntityPathBase<T> qModel;
    private final NumberPath<Long> idPath;

    protected BaseRepoProc(EntityPathBase<T> qModel) {
        this.qModel = qModel;
        this.idPath = new PathBuilder<>(qModel.getType(), qModel.getMetadata()).getNumber("id", Long.class);
    }

    /**
     * Inserts a new entity (no id yet: the framework assigns one) or updates an existing one.
     */
    @Transactional(rollbackFor = Exception.class)
    public T save(T entity) {
        PersistenceUnitUtil util = entityManager.getEntityManagerFactory().getPersistenceUnitUtil();
        if (util.getIdentifier(entity) == null) {
            entityManager.persist(entity);
            return entity;
        }
        return entityManager.merge(entity);
    }

    @Transactional(rollbackFor = Exception.class)
    public List<T> save(Collection<T> entities) {
        List<T> saved = new ArrayList<>();
        for (T entity : entities) {
            saved.add(save(entity));
        }
        return saved;
    }

    /**
     * The entity with that id, or null.
     */
    public T get(Long id) {
        return id == null ? null : entityManager.find(qModel.getType(), id);
    }

    public List<T> get(Collection<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        return jpaQueryFactory.selectFrom(qModel).where(idPath.in(ids)).fetch();
    }

    /**
     * Deletes the rows matching predicate; answers how many.
     */
    @Transactional(rollbackFor = Exception.class)
    public long delete(Predicate predicate) {
        return jpaQueryFactory.delete(qModel).where(predicate).execute();
    }

    @Transactional(rollbackFor = Exception.class)
    public <V> long deleteByValue(Path<V> path, V value) {
        return delete(eq(path, value));
    }

    @Transactional(rollbackFor = Exception.class)
    public <V> long deleteByValue(Path<V> path, Collection<V> values) {
        if (values == null || values.isEmpty()) {
            return 0;
        }
        return delete(ExpressionUtils.in(path, values));
    }

    public <V> boolean exists(Path<V> path, V value) {
        return jpaQueryFactory.selectOne().from(qModel).where(eq(path, value)).fetchFirst() != null;
    }

    /**
     * The id of the first row whose path equals value, or null.
     */
    public <V> Long getIdByValue(Path<V> path, V value) {
        return jpaQueryFactory.select(idPath).from(qModel).where(eq(path, value)).fetchFirst();
    }

    public <R, V> List<R> getValueListByValue(Path<R> selectPath, Path<V> wherePath, V value) {
        return jpaQueryFactory.select(selectPath).from(qModel).where(eq(wherePath, value)).fetch();
    }

    /**
     * Selects the columns of the rows matching predicate and groups keyFn(row) -> [valueFn(row), ...].
     */
    public <K, V> Map<K, List<V>> getListForGroup(Expression<?>[] select, Predicate predicate,
                                                  Function<Tuple, K> keyFn, Function<Tuple, V> valueFn) {
        List<Tuple> rows = jpaQueryFactory.select(select).from(qModel).where(predicate).fetch();
        Map<K, List<V>> grouped = new LinkedHashMap<>();
        for (Tuple row : rows) {
            grouped.computeIfAbsent(keyFn.apply(row), k -> new ArrayList<>()).add(valueFn.apply(row));
        }
        return grouped;
    }

    /**
     * Runs the query for one page (page numbers of pageRequest count from 0) and counts all its rows.
     */
    public <E> PagingVO<E> queryByPage(JPAQuery<E> query, PageRequest pageRequest) {
        long total = query.clone().fetchCount();
        if (total == 0) {
            return new PagingVO<>(0, new ArrayList<>());
        }
        JPAQuery<E> page = query.clone();
        if (pageRequest != null && pageRequest.isPaged()) {
            page.offset(pageRequest.getOffset()).limit(pageRequest.getPageSize());
        }
        return new PagingVO<>(total, page.fetch());
    }

    private static <V> Predicate eq(Path<V> path, V value) {
        return value == null ? ExpressionUtils.isNull(path) : ExpressionUtils.eq(path, ConstantImpl.create(value));
    }
}
