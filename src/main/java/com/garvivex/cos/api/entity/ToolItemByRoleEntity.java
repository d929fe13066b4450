/*
 * A named module of tools with a show flag and a list of ToolModule entries. Each ToolModule has
 * its own name and show flag. Both levels are mutable, and the module's flag and each tool's flag
 * are independent, so hiding a module does not change its tools' flags.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class ToolItemByRoleEntity implements Serializable {

    private String moduleName;
    private List<ToolModule> toolModules;
    private boolean show;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<ToolModule> getToolModules() {
        return toolModules;
    }

    public void setToolModules(List<ToolModule> toolModules) {
        this.toolModules = toolModules;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public static class ToolModule implements Serializable {
        private String name;
        private boolean show;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

    }

}
