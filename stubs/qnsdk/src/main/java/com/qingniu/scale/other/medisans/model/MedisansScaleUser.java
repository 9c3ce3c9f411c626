// Stand-in for the QN SDK's MedisansScaleUser: the user a Medisans scale measured.
package com.qingniu.scale.other.medisans.model;

public class MedisansScaleUser {
    private int userIndex;
    private int setValue1;
    private int setValue2;
    private int sex;
    private int age;
    private int height;
    private int algorithm;

    public int getUserIndex() { return userIndex; }
    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }
    public int getSetValue1() { return setValue1; }
    public void setSetValue1(int setValue1) { this.setValue1 = setValue1; }
    public int getSetValue2() { return setValue2; }
    public void setSetValue2(int setValue2) { this.setValue2 = setValue2; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getAlgorithm() { return algorithm; }
    public void setAlgorithm(int algorithm) { this.algorithm = algorithm; }
}
