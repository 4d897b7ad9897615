// Stand-in for the maker's base configuration type, which ModuleConfig extends.
package com.meet.module_base;

public interface BaseConfig {
}
