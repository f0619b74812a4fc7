/*
 * Declares a template model that can be reached over Java RMI. It extends Remote, and every method
 * declares RemoteException, so each call can fail in transport as well as with
 * TemplateModelException. Values are read through typed getters, and child models through index,
 * key, slice and key-list lookups.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface RemoteTemplateModel extends Remote {
  /**
   * Each flag is a distinct power of two from 1 to 8192, so several can be combined with | into
   * one int and tested with &.
   */
  static final int FLAG_1 = 1;
  static final int FLAG_2 = 2;
  static final int FLAG_4 = 4;
  static final int FLAG_8 = 8;
  static final int FLAG_16 = 16;
  static final int FLAG_32 = 32;
  static final int FLAG_64 = 64;
  static final int FLAG_128 = 128;
  static final int FLAG_256 = 256;
  static final int FLAG_512 = 512;
  static final int FLAG_1024 = 1024;
  static final int FLAG_2048 = 2048;
  static final int FLAG_4096 = 4096;
  static final int FLAG_8192 = 8192;

  Date getAsDate() throws TemplateModelException, RemoteException;

  RemoteTemplateModel[] getSubModels() throws TemplateModelException, RemoteException;

  int getModelType() throws TemplateModelException, RemoteException;

  /**
   * Unlike the other getters, this declares only RemoteException.
   */
  int getTypeId() throws RemoteException;

  RemoteTemplateModel[] getSlice(int start, int end) throws TemplateModelException, RemoteException;

  RemoteTemplateModel[] getByKeys(String[] keys) throws TemplateModelException, RemoteException;

  RemoteTemplateModel get(int index) throws TemplateModelException, RemoteException;

  RemoteTemplateModel get(String key) throws TemplateModelException, RemoteException;

  boolean getAsBoolean() throws TemplateModelException, RemoteException;

  Number getAsNumber() throws TemplateModelException, RemoteException;

  String getAsString() throws TemplateModelException, RemoteException;

  String[] keys() throws TemplateModelException, RemoteException;

  int size() throws TemplateModelException, RemoteException;
}
