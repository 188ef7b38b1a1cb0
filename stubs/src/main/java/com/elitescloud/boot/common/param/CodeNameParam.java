// Stand-in for the in-house framework's CodeNameParam (com.elitescloud.boot): a code and its name.
package com.elitescloud.boot.common.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CodeNameParam implements Serializable {
    private String code;
    private String name;
}
