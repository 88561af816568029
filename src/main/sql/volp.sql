-- Makes the bundled word list: sqlite3 src/main/assets/databases/volp.db < src/main/sql/volp.sql
PRAGMA user_version = 1;
CREATE TABLE palavras (_id INTEGER PRIMARY KEY, nome TEXT, nome_sem_acento TEXT, estrangeira INTEGER DEFAULT 0);
CREATE TABLE app (_id INTEGER PRIMARY KEY, last_sync TEXT, about TEXT);
INSERT INTO app VALUES (1, '2026-08-01T00:00:00', NULL);
INSERT INTO palavras (_id, nome, nome_sem_acento, estrangeira) VALUES
 (1, 'abacaxi s.m.', 'abacaxi s.m.', 0),
 (2, 'água s.f.', 'agua s.f.', 0),
 (3, 'árvore s.f.', 'arvore s.f.', 0),
 (4, 'cabeça s.f.', 'cabeca s.f.', 0),
 (5, 'cabelo s.m.', 'cabelo s.m.', 0),
 (6, 'caça s.f.', 'caca s.f.', 0),
 (7, 'caçador adj. s.m.', 'cacador adj. s.m.', 0),
 (8, 'cachorro s.m.', 'cachorro s.m.', 0),
 (9, 'cadeira s.f.', 'cadeira s.f.', 0),
 (10, 'caderno s.m.', 'caderno s.m.', 0),
 (11, 'café s.m.', 'cafe s.m.', 0),
 (12, 'caixa s.f.', 'caixa s.f.', 0),
 (13, 'calçada s.f.', 'calcada s.f.', 0),
 (14, 'cálculo s.m.', 'calculo s.m.', 0),
 (15, 'cama s.f.', 'cama s.f.', 0),
 (16, 'caminho s.m.', 'caminho s.m.', 0),
 (17, 'camisa s.f.', 'camisa s.f.', 0),
 (18, 'camping s.m.', 'camping s.m.', 1),
 (19, 'campo s.m.', 'campo s.m.', 0),
 (20, 'canção s.f.', 'cancao s.f.', 0),
 (21, 'caneta s.f.', 'caneta s.f.', 0),
 (22, 'cantar v.', 'cantar v.', 0),
 (23, 'capitão s.m.', 'capitao s.m.', 0),
 (24, 'carro s.m.', 'carro s.m.', 0),
 (25, 'carta s.f.', 'carta s.f.', 0),
 (26, 'casa s.f.', 'casa s.f.', 0),
 (27, 'casaco s.m.', 'casaco s.m.', 0),
 (28, 'jazz s.m.', 'jazz s.m.', 1),
 (29, 'livro s.m.', 'livro s.m.', 0),
 (30, 'ótimo adj.', 'otimo adj.', 0),
 (31, 'pão s.m.', 'pao s.m.', 0),
 (32, 'show s.m.', 'show s.m.', 1),
 (33, 'software s.m.', 'software s.m.', 1);
