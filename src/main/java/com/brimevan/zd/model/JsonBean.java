/*
 * One named entry holding a list of CityBean, each with its own name and a list of area strings,
 * forming a three-level tree. The entry's name doubles as its picker display text.
 */
package com.brimevan.zd.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

// 解析 JSON 数据
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accessor names differ from the field name city; the list is returned as is and stays null
     * until set.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }


    /**
     * The picker shows this entry by name; it returns null if no name was set.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
