-- Datenbank der Demonstrationsapplikation: legt mframe neu an und fuellt sie mit Beispieldaten
drop database if exists mframe;
create database mframe character set utf8mb4;
use mframe;

create table USER (USERID int auto_increment primary key, USERNAME varchar(30) not null, PASSWORD varchar(30) not null);
create table RECHT (RECHTID int auto_increment primary key, USERID int not null, RECHT varchar(30) not null);
create table JOBS (JOB_ID varchar(10) primary key, JOB_TITLE varchar(35) not null, MIN_SALARY decimal(8,2), MAX_SALARY decimal(8,2));
create table EMPLOYEES (EMPLOYEE_ID int auto_increment primary key, FIRST_NAME varchar(20), LAST_NAME varchar(25) not null,
  EMAIL varchar(40), SALARY decimal(8,2), JOB_ID varchar(10));
create table LOV (LOVID int auto_increment primary key, LOVCLASS varchar(20) not null, LOVKEY varchar(20) not null, LOVTEXT varchar(80));

insert into USER (USERNAME, PASSWORD) values ('admin', 'admin'), ('gast', 'gast');
insert into RECHT (USERID, RECHT) values (1, 'admin');

insert into JOBS values
  ('AC_ACCOUNT', 'Buchhalter', 4200, 9000), ('AC_MGR', 'Leiter Buchhaltung', 8200, 16000),
  ('AD_ASST', 'Assistent', 3000, 6000), ('AD_PRES', 'Praesident', 20000, 40000),
  ('AD_VP', 'Vizepraesident', 15000, 30000), ('FI_ACCOUNT', 'Kontenfuehrer', 4200, 9000),
  ('FI_MGR', 'Leiter Finanzen', 8200, 16000), ('HR_REP', 'Personalreferent', 4000, 9000),
  ('IT_PROG', 'Programmierer', 4000, 10000), ('MK_MAN', 'Leiter Marketing', 9000, 15000),
  ('PU_CLERK', 'Einkaeufer', 2500, 5500), ('SA_REP', 'Vertreter', 6000, 12000);

insert into EMPLOYEES (FIRST_NAME, LAST_NAME, EMAIL, SALARY, JOB_ID) values
  ('Anna', 'Maier', 'amaier@example.org', 24000, 'AD_PRES'), ('Bernd', 'Schulz', 'bschulz@example.org', 17000, 'AD_VP'),
  ('Clara', 'Huber', 'chuber@example.org', 9000, 'IT_PROG'), ('Dieter', 'mueller', 'dmueller@example.org', 6000, 'IT_PROG'),
  ('Eva', 'Wagner', 'ewagner@example.org', 4800, 'IT_PROG'), ('Frank', 'Becker', 'fbecker@example.org', 12000, 'FI_MGR'),
  ('Gabi', 'Hoffmann', 'ghoffmann@example.org', 9000, 'FI_ACCOUNT'), ('Hans', 'Koch', 'hkoch@example.org', 3100, 'PU_CLERK'),
  ('Ines', 'Richter', 'irichter@example.org', 6500, 'HR_REP'), ('Jan', 'Klein', 'jklein@example.org', 13000, 'MK_MAN'),
  ('Karin', 'Wolf', 'kwolf@example.org', 8000, 'SA_REP'), ('Lars', 'Neumann', 'lneumann@example.org', 4400, 'AD_ASST'),
  ('Maria', 'Mayer', 'mmayer@example.org', 7000, 'SA_REP');

insert into LOV (LOVCLASS, LOVKEY, LOVTEXT) values
  ('ANREDE', 'FR', 'Frau'), ('ANREDE', 'HR', 'Herr'), ('LAND', 'AT', 'Oesterreich'), ('LAND', 'CH', 'Schweiz'), ('LAND', 'DE', 'Deutschland');
