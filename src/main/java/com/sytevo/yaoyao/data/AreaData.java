/*
 * Three-level place tree: an AreaData holds City entries and each City holds District entries.
 * Every level has a nullable Long id and a name whose getter turns null into an empty string. The
 * all-argument constructors build a level in one call, and the list getters return whatever was
 * set, possibly null.
 */
package com.sytevo.yaoyao.data;

import java.util.List;

/**
 * A province with its cities and districts. Also a local database entity (id is the key, the
 * city tree is stored as one column).
 */
public class AreaData {
    /**
     * Boxed Long rather than long, so null can stand for no id.
     */
    private Long id;
    private String name;
    private List<City> cities;

    public AreaData() {
    }

    public AreaData(Long id, String name, List<City> cities) {
        this.id = id;
        this.name = name;
        this.cities = cities;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * May be null when no cities were set; callers must check before iterating.
     */
    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    /**
     * Middle level of the tree, with the same id and name rules as the province.
     */
    public static class City {
        private Long id;
        private String name;
        private List<District> districts;

        public City() {
        }

        public City(Long id, String name, List<District> districts) {
            this.id = id;
            this.name = name;
            this.districts = districts;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * May be null when no districts were set.
         */
        public List<District> getDistricts() {
            return districts;
        }

        public void setDistricts(List<District> districts) {
            this.districts = districts;
        }
    }

    /**
     * Leaf level of the tree: id and name only, no child list.
     */
    public static class District {
        private Long id;
        private String name;

        public District() {
        }

        public District(Long id, String name) {
            this.id = id;
            this.name = name;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
