// Stand-in for the in-house framework's PagingVO (com.elitescloud.cloudt): one page of records and the total count.
package com.elitescloud.cloudt.common.base;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@Data
@NoArgsConstructor
public class PagingVO<T> implements Serializable {

    private long total;
    private List<T> records = new ArrayList<>();
    private Object aggregatedData;

    public PagingVO(long total, List<T> records) {
        this.total = total;
        this.records = records == null ? new ArrayList<>() : records;
    }

    public static <T> PagingVO<T> empty() {
        return new PagingVO<>(0, new ArrayList<>());
    }

    public static <T> PagingVOBuilder<T> builder() {
        return new PagingVOBuilder<>();
    }

    @JsonIgnore
    public boolean isEmpty() {
        return records == null || records.isEmpty();
    }

    @JsonIgnore
    public boolean isNotEmpty() {
        return !isEmpty();
    }

    public Stream<T> stream() {
        return records == null ? Stream.empty() : records.stream();
    }

    public void each(Consumer<T> action) {
        stream().forEach(action);
    }

    public <R> PagingVO<R> map(Function<T, R> mapper) {
        return new PagingVO<>(total, stream().map(mapper).collect(Collectors.toList()));
    }

    public static class PagingVOBuilder<T> {
        private long total;
        private List<?> records;

        public PagingVOBuilder<T> total(long total) {
            this.total = total;
            return this;
        }

        public PagingVOBuilder<T> records(List<? extends Object> records) {
            this.records = records;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <R> PagingVO<R> build() {
            return new PagingVO<>(total, (List<R>) records);
        }
    }
}
