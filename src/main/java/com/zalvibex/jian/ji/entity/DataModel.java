/*
 * An immutable title-and-content article, Serializable so it can travel in an Intent extra.
 * getData builds a list of twelve fixed sample articles, and the news tab and the tests read it by
 * index.
 */
package com.zalvibex.jian.ji.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataModel implements Serializable {
    private final String title;
    private final String content;

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns a new list on every call, so callers may change it without affecting each other.
     * With twelve entries, the tests expect the news tab to show two full groups of five, leaving
     * entries 10 and 11 unshown.
     */
    public static List<DataModel> getData() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("暑期档票房创新高", "今年暑期档总票房超过往年同期。"));
        list.add(new DataModel("科幻大片续集开拍", "国产科幻电影续集近日开机。"));
        list.add(new DataModel("经典动画修复重映", "一部经典动画完成4K修复，下月重映。"));
        list.add(new DataModel("电影节公布入围名单", "本届主竞赛单元共有二十部影片入围。"));
        list.add(new DataModel("悬疑剧集收官", "一部悬疑网络剧迎来大结局。"));
        list.add(new DataModel("纪录片走进国家公园", "纪录片记录国家公园的四季。"));
        list.add(new DataModel("青年导演扶持计划启动", "入选项目将获得资金和发行支持。"));
        list.add(new DataModel("喜剧电影定档春节", "一部合家欢喜剧定档春节。"));
        list.add(new DataModel("人人都能剪视频", "裁剪、变速和旋转，人人都能做短片。"));
        list.add(new DataModel("武侠电影的黄金年代", "经典的打斗场面至今仍被津津乐道。"));
        list.add(new DataModel("原创动画入围年度最佳", "一部原创动画长片入围年度最佳。"));
        list.add(new DataModel("影院推出会员观影日", "多家影院推出每周会员日优惠。"));
        return list;
    }
}
