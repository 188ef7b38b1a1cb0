// Stand-in for the in-house framework's IdCodeNameParam (com.elitescloud.boot): an id, a code and a name.
package com.elitescloud.boot.common.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class IdCodeNameParam implements Serializable {
    private Long id;
    private String code;
    private String name;
}
